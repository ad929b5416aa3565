/*
 * Builds one shared fall-damage source whose death message, for players only, is a randomly chosen
 * template with each "#" replaced by the player's name.
 */
package bluedart.core.damage;

import bluedart.proxy.ProxyCommon;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;

public class DartFallDamage extends DamageSource {
	private static final String[] messages = { "# fell like a large, stupid brick.",
			"# isn't familiar with the Wing Meter.",
			"# failed to see the giant blue meter in the top left corner of the screen.", "# derped to death." };
	/**
	 * Shared instance, so callers can reuse it instead of building a source per hit.
	 */
	public static final DartFallDamage instance = new DartFallDamage();

	public DartFallDamage() {
		super("dartFall");
		func_76348_h();
	}

	@Override
	public boolean func_76363_c() {
		return true;
	}

	@Override
	public String func_76360_b(EntityLiving entity) {
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// nextInt(messages.length) yields 0 to 3 here, so any of the four templates can be
			// picked.
			String message = DartFallDamage.messages[ProxyCommon.rand.nextInt(DartFallDamage.messages.length)];
			message = message.replaceAll("#", player.field_71092_bJ);
			return message;
		}

		// Non-player entities get an empty message.
		return "";
	}
}
