/*
 * Pulls loose item entities and arrows that touch the pipe into it and speeds up items travelling
 * through, drawing on a BuildCraft power provider for suction. Items that reach the pipe centre
 * are acted on by the member card in slot 0 of the PipeLogicForce inventory. By its upgrade tags
 * the card crafts with items, transmutes them, swaps them for ore dictionary equivalents, or
 * filters them. Plain filtering sends non-matching items back the way they came. Items the pipe
 * drops are remembered by entity id so they are not sucked in again at once.
 */
package bluedart.transport;

import bluedart.DartCraft;
import bluedart.api.ForceTransmutation;
import bluedart.core.network.FXPacket;
import bluedart.item.tool.ItemMemberCard;
import bluedart.proxy.Proxies;
import bluedart.utils.DartUtils;
import bluedart.utils.InventoryUtils;
import bluedart.utils.ItemInventory;
import bluedart.utils.UpgradeHelper;

import buildcraft.api.core.IIconProvider;
import buildcraft.api.core.Position;
import buildcraft.api.power.IPowerProvider;
import buildcraft.api.power.PowerFramework;
import buildcraft.api.transport.IPipedItem;
import buildcraft.core.EntityPassiveItem;
import buildcraft.core.utils.Utils;
import buildcraft.transport.EntityData;
import buildcraft.transport.IItemTravelingHook;
import buildcraft.transport.IPipeTransportItemsHook;
import buildcraft.transport.Pipe;
import buildcraft.transport.PipeTransportItems;

import cpw.mods.fml.common.network.PacketDispatcher;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.LinkedList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.oredict.OreDictionary;

public class PipeItemsForce extends Pipe implements IPipeTransportItemsHook, IItemTravelingHook
{
	/**
	 * Speed floor and, times modifier, the speed cap: .01 * 90 gives a top speed of 0.9.
	 */
	public float baseSpeed = .01f;
	public float modifier = 90;
	
	/**
	 * Set through updateCard and read by getIconIndex to pick icon 1 over icon 0.
	 */
	public boolean hasCard;
	/**
	 * Output side of the last item that reached the centre, recorded before any filter reversal.
	 */
	public ForgeDirection lastDirection;
	
	private IPowerProvider powerProvider;
	
	//Ids of recently dropped item entities, which are not sucked back in
	private int[] entitiesDropped;
	private int entitiesDroppedIndex = 0;


	public PipeItemsForce(int itemID)
	{
		super(new PipeTransportItems(), new PipeLogicForce(), itemID);
        // Ring buffer of 32 dropped-entity ids, filled with -1 to mark empty slots.
        entitiesDropped = new int[32];

		for (int i = 0; i < entitiesDropped.length; i++)
		{
			entitiesDropped[i] = -1;
		}

		powerProvider = PowerFramework.currentFramework.createPowerProvider();
		powerProvider.configure(25, 1, 64, 1, 256);
		powerProvider.configurePowerPerdition(1, 1);

		((PipeTransportItems)transport).travelHook = this;
	}

	@Override
	public IIconProvider getIconProvider() 
	{
		return PipeIconProvider.instance;
	}

	@Override
	public int getIconIndex(ForgeDirection direction)
	{
		if(hasCard)
			return 1;
		
		return 0;
	}

	@Override
	public LinkedList filterPossibleMovements(LinkedList possibleOrientations, Position pos, IPipedItem item) 
	{
		return possibleOrientations;
	}

	@Override
	public void entityEntered(IPipedItem item, ForgeDirection orientation) 
	{
		// Doubles the speed after lifting it to at least baseSpeed, then caps it at baseSpeed *
		// modifier; 0.02 becomes 0.04, while 0.5 is capped at 0.9.
		item.setSpeed(Math.min( Math.max(baseSpeed, item.getSpeed()) * 2, (baseSpeed * modifier)));
	}

	@Override
	public void readjustSpeed(IPipedItem item) 
	{
		item.setSpeed(Math.min( Math.max(baseSpeed, item.getSpeed()) * 2, (baseSpeed * modifier)));
	}
	
	@Override
	public void dropContents()
	{		
		super.dropContents();
		
		// The card and crafting slots live in PipeLogicForce, so other logic has nothing extra to
		// drop.
		if(logic == null || !(logic instanceof PipeLogicForce))
			return;
		
		IInventory inv = (PipeLogicForce) logic;
	
		for(int i = 0; i < inv.func_70302_i_(); ++i)
		{
			DartUtils.dropItem(inv.func_70301_a(i), worldObj, xCoord, yCoord, zCoord);
		}
	}
	
	public void updateCard(boolean active)
	{
		boolean hadCard = hasCard;
		
		hasCard = active;
		
		// Only the simulating side reacts, and only on a real change, so the block, chunk and
		// re-render are not updated on every call.
		if(Proxies.common.isSimulating(worldObj))
		{
			if(hadCard != hasCard)
			{
				worldObj.func_72845_h(xCoord, yCoord, zCoord);
				worldObj.func_72938_d(xCoord, zCoord).func_76630_e();
				container.scheduleRenderUpdate();
			}
		}
	}

	@Override
	public void onEntityCollidedWithBlock(Entity entity) 
	{
		super.onEntityCollidedWithBlock(entity);

		// Entities with this flag set are skipped before any suction is tried.
		if (entity.field_70128_L) return;

		if (canSuck(entity, 0))
		{
			pullItemIntoPipe(entity, 0);
		}
	}
	
	/**
	 * Only live item entities with a positive stack size and arrows qualify. Dropped ids in the
	 * ring buffer are refused, so a pipe does not re-swallow what it just dropped. The power check
	 * is a simulated draw (last argument false), so no energy is spent here.
	 */
	public boolean canSuck(Entity entity, int distance)
	{		
		if (!entity.func_70089_S()) return false;

		if (entity instanceof EntityItem)
		{
			EntityItem item = (EntityItem)entity;
			
			ItemStack stack = item.func_92059_d();
			
			if(stack.field_77994_a <= 0) return false;

			for (int i = 0; i < entitiesDropped.length;i++)
			{
				if (item.field_70157_k == entitiesDropped[i])
				{
					return false;
				}
			}

			return powerProvider.useEnergy(1, distance, false) >= distance;
		}
		else if (entity instanceof EntityArrow)
		{
			return powerProvider.useEnergy(1, distance, false) >= distance;
		}

		return false;
	}

	@Override
	public void onDropped(EntityItem item)
	{
		// Advances the index before writing and wraps to 0 at the end. Once full, the oldest id is
		// overwritten, so only the last 32 drops are remembered.
		if (entitiesDroppedIndex + 1 >= entitiesDropped.length)
		{
			entitiesDroppedIndex = 0;
		}
		else
		{
			entitiesDroppedIndex ++;
		}
		entitiesDropped[entitiesDroppedIndex] = item.field_70157_k;
	}

	public void pullItemIntoPipe(Entity entity, int distance)
	{	
		// Runs only on the simulating side, and only if the pipe has an open side to feed from.
		if (!Proxies.common.isSimulating(worldObj)) return;

		ForgeDirection orientation = getOpenOrientation().getOpposite();
		
		if(orientation == ForgeDirection.UNKNOWN) return;
		
		worldObj.func_72956_a(entity, "bluedart.fly", .25f, DartUtils.randomPitch());
		PacketDispatcher.sendPacketToAllAround(xCoord, yCoord, zCoord, 30, entity.field_71093_bK,
				new FXPacket(27, xCoord, yCoord, zCoord).getPacket());

		ItemStack stack = null;

		double speed = 0.01f;

		if (entity instanceof EntityItem)
		{
			EntityItem item = (EntityItem)entity;
			ItemStack contained = item.func_92059_d();

			// Energy is drawn for real here, up to stack size times distance. When distance is
			// non-zero and the energy pays for only part of the stack, that part is split off and
			// the entity stays. Otherwise (always when distance is 0) the whole stack is taken and
			// the entity removed.
			float energyUsed = powerProvider.useEnergy(distance, contained.field_77994_a * distance, true);

			if (distance != 0 && energyUsed / distance != contained.field_77994_a)
				stack = contained.func_77979_a((int)(energyUsed / distance));
			else
			{
				stack = contained;
				entity.field_70170_p.func_72900_e(entity);
			}

			// Entry speed comes from the entity's velocity magnitude, halved, less .05, floored at
			// .01; a magnitude of 0.3 gives 0.15 - 0.05 = 0.10.
			speed = Math.sqrt(item.field_70159_w * item.field_70159_w + item.field_70181_x * item.field_70181_x + item.field_70179_y * item.field_70179_y) ;
			
			speed /= 2.0;
			speed -= .05; 
			if(speed < .01) speed = .01;
		}
		else if (entity instanceof EntityArrow)
		{	
			powerProvider.useEnergy(distance, distance, true);
			// An arrow becomes a stack of one item and its entity is removed.
			stack = new ItemStack(Item.field_77704_l, 1);
			
			entity.field_70170_p.func_72900_e(entity);
		}

		IPipedItem passive = new EntityPassiveItem(worldObj, xCoord + 0.5, yCoord + Utils.getPipeFloorOf(stack), zCoord + 0.5, stack);
		
		passive.setSpeed((float) speed);

		((PipeTransportItems) transport).entityEntering(passive, orientation);
	}

	@Override
	public void drop(PipeTransportItems pipe, EntityData data)
	{

	}

	@Override
	public void centerReached(PipeTransportItems pipe, EntityData data)
	{
		// Card effects run only on the simulating side; a ConcurrentModificationException is
		// logged and the item carries on unchanged.
		if (!Proxies.common.isSimulating(worldObj)) return;
		
		lastDirection = data.output;

		try
		{
			if(logic instanceof PipeLogicForce)
			{
				PipeLogicForce force = (PipeLogicForce) logic;

				ItemStack cardStack = force.func_70301_a(0);

				ItemStack stack = data.item.getItemStack();

				if(stack == null) return;

				if(cardStack != null && cardStack.func_77942_o() && cardStack.func_77973_b() instanceof ItemMemberCard)
				{				
					NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(cardStack);

					// The card's item inventory holds 16 slots for plain filtering and 9 when a
					// Craft or Force upgrade is present.
					ItemInventory inv = new ItemInventory(!upgrades.func_74764_b("Craft") && !upgrades.func_74764_b("Force") ? 16 : 9, cardStack);

					if(upgrades.func_74764_b("Craft"))
					{
						for(int i = 0; i < inv.func_70302_i_(); i++)
						{
							ItemStack invStack = inv.func_70301_a(i);

							if(invStack == null) continue;

							// The first card slot equivalent to the item that also fits into the
							// pipe's own inventory takes it in: the travelling entity is scheduled
							// for removal and a craft is attempted. Each non-matching non-empty
							// slot also triggers a craft attempt.
							if(InventoryUtils.isItemEquivalent(invStack, stack) && DartUtils.addItemStackToInventory(force, stack))
							{
								((PipeTransportItems)transport).scheduleRemoval(data.item);
								force.attemptCraft();
								// Taken in once, even when the pattern holds the item in several slots.
								break;
							}

							force.attemptCraft();
						}
					}
					else if(upgrades.func_74764_b("Force"))
					{
						for(int i = 0; i < inv.func_70302_i_(); i++)
						{
							ItemStack transStack = inv.func_70301_a(i);

							if(transStack == null) continue;

							ForceTransmutation trans = ForceTransmutation.getTransmutable(transStack);
							
							if(trans == null || trans.getOutput() == null) continue;							
							
							if (stack.field_77993_c == transStack.field_77993_c)
							{
								// A slot matches on item id when its damage equals the item's or
								// is 0. The item becomes a copy of the transmutation output scaled
								// by the travelling count, so output size 2 and 5 items gives 10.
								if(stack.func_77960_j() == transStack.func_77960_j() || transStack.func_77960_j() == 0)
								{
									ForceTransmutation itemTrans = ForceTransmutation.getTransmutable(stack);
									
									ItemStack finalStack = itemTrans.getOutput().func_77946_l();
									finalStack.field_77994_a *= stack.field_77994_a;
									data.item.setItemStack(finalStack);
										
									worldObj.func_72908_a(xCoord, yCoord, zCoord, "bluedart.magic", .25f, DartUtils.randomPitch());
									PacketDispatcher.sendPacketToAllAround(xCoord, yCoord, zCoord, 30, pipe.worldObj.func_72912_H().func_76076_i(),
										new FXPacket(20, xCoord, yCoord, zCoord).getPacket());
								}
							}
						}
					}
					else if(upgrades.func_74764_b("Forge"))
					{
						// Items with no ore dictionary id pass through untouched.
						if(OreDictionary.getOreID(stack) < 0) return;

						for(int i = 0; i < inv.func_70302_i_(); i++)
						{
							ItemStack tempStack = inv.func_70301_a(i);

							if(tempStack == null) continue;

							int id = OreDictionary.getOreID(tempStack);

							// Only card entries in a different ore group with at least two members
							// are tried. The first such group containing the item replaces it with
							// the card entry's id and damage, keeps the count, copies the NBT, and
							// ends the method.
							if (id >= 0 && !OreDictionary.itemMatches(stack, tempStack, false))
							{
								ArrayList ores = OreDictionary.getOres(id);

								if(ores == null || ores.size() < 2) continue;

								for (int j = 0; j < ores.size(); j++)
								{
									ItemStack oreStack = (ItemStack)ores.get(j);

									if (OreDictionary.itemMatches(oreStack, stack, false))
									{
										ItemStack bufferStack = stack.func_77946_l();

										data.item.setItemStack(new ItemStack(tempStack.field_77993_c, stack.field_77994_a, tempStack.func_77960_j()));

										if(bufferStack.func_77942_o())
										{
											data.item.getItemStack().func_77982_d((NBTTagCompound) bufferStack.func_77978_p().func_74737_b());
										}

										worldObj.func_72908_a(xCoord, yCoord, zCoord, "bluedart.magic", .25f, DartUtils.randomPitch());
										PacketDispatcher.sendPacketToAllAround(xCoord, yCoord, zCoord, 30, pipe.worldObj.func_72912_H().func_76076_i(),
												new FXPacket(20, xCoord, yCoord, zCoord).getPacket());
										return;
									}
								}
							}
						}
					}
					else
					{
						// Plain filter: a match against any card slot, ignoring strict damage
						// checks, lets the item go on as routed.
						boolean found = false;
						
						for(int i = 0; i < inv.func_70302_i_(); i++)
						{
							if(OreDictionary.itemMatches(stack, inv.func_70301_a(i), false))
							{
								found = true;
								break;
							}
						}
						
						//Items not matching the card filter are sent back
						if(!found)
							data.output = data.input.getOpposite();
					}
				}
			}
		}
		catch(ConcurrentModificationException e)
		{
			DartCraft.dartLog.info("ConcurrentModificationException in pipe, for some annoying reason.");
		}
	}

	@Override
	public void endReached(PipeTransportItems pipe, EntityData data, TileEntity tile) 
	{
	}
}
