/*
 * Draws an item stack that carries a stored block. It builds a throwaway dropped-item entity
 * holding that block's stack and hands it to the entity renderer registered for EntityItem.
 * handleRenderType decides which stacks reach renderItem. renderItem then sets GL state for each
 * render type: the inventory case flips and scales on its own path and returns early.
 */
package bluedart.client.renderer.item;

import bluedart.proxy.Proxies;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class RenderItemTileBox implements IItemRenderer {

    private static RenderItem renderer = new RenderItem();
    
    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        // Both checks must hold, and && stops at the first, so the tag compound is only read once
        // the first check passes.
        return item.func_77942_o() && item.func_77978_p().func_74764_b("tile");
    }
    
    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        return false;
    }
    
    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
        Minecraft mc = Proxies.common.getClientInstance();
        EntityPlayer player = mc.field_71439_g;
        // Reuses the renderer registered for dropped items rather than the unused static one, so
        // the stored block draws as a dropped entity would.
        RenderItem renderitem = (RenderItem)RenderManager.field_78727_a.func_78715_a(EntityItem.class);
        EntityItem entityItem = new EntityItem(null);

        entityItem.field_70170_p = player.field_70170_p;
       
        // The stack is rebuilt from the nested "block" compound; when that yields null a default
        // block stack is used instead, so the entity always carries a stack.
        ItemStack renderStack = ItemStack.func_77949_a(item.func_77978_p().func_74775_l("block"));
        if (renderStack != null) {
           entityItem.func_92058_a(renderStack);
        } else {
           entityItem.func_92058_a(new ItemStack(Block.field_71978_w));
        }
        
        // The base scale of 0.5 * 4 = 2.0 applies to every type except INVENTORY, which replaces
        // it with 10 * 4 = 40.
        double scale = 0.5D * 4D;
        
        entityItem.field_70292_b = 0;
        entityItem.field_70290_d = 2.0F;
    
        GL11.glColor4f(1F, 1F, 1F, 1F);
        
        if (type == ItemRenderType.INVENTORY) {
            scale = 10.0D * 4D;
            GL11.glTranslated(8D, 0D, 0D);
            
            // Rotating 180 degrees about Z turns the model upside down, and the -16 shift after it
            // moves it back down by one 16-unit slot height.
            GL11.glRotatef(180F, 0F, 0F, 1F);
            GL11.glTranslatef(0, -16F, 0);
            
            GL11.glScaled(scale, scale, scale);
            
            try {
                if (entityItem != null)
                   renderitem.func_77014_a(entityItem, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
            } catch (Exception e) {
                
            }
            // Returning here skips the shared scale and draw below, which would otherwise scale a
            // second time and render the entity twice.
            return;
        } else if (type == ItemRenderType.EQUIPPED)
            GL11.glTranslated(0.5D, 0D, 0D);

        // EQUIPPED first shifts half a unit on X; it and every other non-inventory type then draw
        // at scale 2.0.
        GL11.glScaled(scale, scale, scale);
        renderitem.func_77014_a(entityItem, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
    }

}
