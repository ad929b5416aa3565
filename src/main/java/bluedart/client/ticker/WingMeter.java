/*
 * Shows a flight-charge meter on the client screen. tickEnd reads the player's stored flight value
 * on each client tick, refreshes the maximum and counts down a fade. renderWing, subscribed to the
 * last world render pass, decides whether the meter is visible and draws it. The two share
 * instance fields plus the static maxFlight and shouldDraw, so the meter state carries over
 * between frames. The meter appears once flight falls well below the maximum and fades out after
 * flight has stayed full and unchanged for 15 ticks.
 */
package bluedart.client.ticker;

import bluedart.core.Constants;
import bluedart.integration.ArsMagicaIntegration;
import bluedart.proxy.Proxies;
import bluedart.utils.FXUtils;
import bluedart.utils.SocketHelper;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.EnumSet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.ForgeSubscribe;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class WingMeter implements ITickHandler {

    /**
     * -1 marks that the maximum has not been fetched yet; tickEnd loads it on the next tick when
     * it sees this value.
     */
    public static int maxFlight = -1;
    private int prevFlight = 0;
    private int prevTime = 0;
    public int fadeTime = 0;
    private boolean shouldFade = false;
    public static boolean shouldDraw = false;
    
    /**
     * Counts ticks since the last refresh of the maximum and is reset to 0 at 20.
     */
    private int flightCheck;
    private boolean canFly;
    private int playerFlight;
    
    public WingMeter() {
        shouldDraw = false;
        maxFlight = -1;
    }
    
    @ForgeSubscribe
    public void renderWing (RenderWorldLastEvent event) {
        Minecraft mc = Proxies.common.getClientInstance();
        EntityPlayer player = (EntityPlayer)Minecraft.func_71410_x().field_71451_h;
        ItemStack stack = player.func_71045_bC();
        canFly = SocketHelper.canPlayerFly(player);
     
        // Once hidden, the meter reappears only when the player can fly and flight is more than
        // 150 below the maximum; with a maximum of 1500 that means flight under 1350.
        if (!shouldDraw)
            shouldDraw = (playerFlight < maxFlight - 150 && canFly);
        if (!shouldDraw)
            return;
        
        // When flight drops below the maximum, a fade already under way is cancelled, so the meter
        // stays opaque while charge is being spent.
        if (shouldFade && playerFlight < maxFlight)
            shouldFade = false;
        
        float alpha = 1F;
        if (shouldFade) {
            if (fadeTime <= 0) {
                shouldDraw = false;
                shouldFade = false;
                return;
            }
            
            // A fade starts at fadeTime MAX_FADE (15), so alpha falls from opaque to clear by
            // 1/15 per tick.
            alpha = fadeTime/(float)MAX_FADE;
        }
         
        if (player != null && mc.field_71415_G && Minecraft.func_71382_s())
            drawMeter(mc, player, stack, playerFlight, alpha);
    }
    
    private void drawMeter (Minecraft mc, EntityPlayer player, ItemStack stack, int playerFlight, float alpha) {
        ScaledResolution resolution = new ScaledResolution(mc.field_71474_y, mc.field_71443_c, mc.field_71440_d);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        // Switches to an orthographic projection in scaled screen units with y growing downward;
        // the -2000 shift below places the quads inside the 1000 to 3000 depth range.
        GL11.glOrtho(0.0D, resolution.func_78327_c(), resolution.func_78324_d(), 0.0D, 1000.0D, 3000.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(1F, 1F, 1F, alpha);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, mc.field_71446_o.func_78341_b(Constants.WING_PNG));
        
        int locX = 5;
        int locY = 5;
        
        // The meter moves 10 lower when the spellbook integration object exists and 5 more when
        // the player holds that book, so both together give locY 20.
        if (ArsMagicaIntegration.spellbook != null)
            locY = locY + 10;
        
        if (ArsMagicaIntegration.isHoldingBook(player))
            locY = locY + 5;
        
        // The bar width scales linearly to 170 pixels: 750 of 1500 flight gives (int)(170 * 750 /
        // 1500) = 85. The float multiply runs first, so the int operands are not truncated before
        // the division.
        int flight = (int)(170.0F * playerFlight/maxFlight);
        
        //Charge Bar
        FXUtils.drawTexturedQuad(locX + 6, locY + 7, 0, 28, flight, 14, -83D);
        
        // Wing Sprite
        FXUtils.drawTexturedQuad(locX, locY, 0, 0, 184, 28, -82D);

        // Resets the colour to opaque white and turns blending off, so later rendering is not
        // tinted by this meter's alpha.
        GL11.glColor4f(1F, 1F, 1F, 1F);
        GL11.glDisable(GL11.GL_BLEND);
    }
    
    private final int MAX_FADE = 15;
    
    @Override
    public void tickStart(EnumSet<TickType> type, Object... tickData) {
        
    }

    @Override
    public void tickEnd(EnumSet<TickType> type, Object... tickData) {
        EntityPlayer player = (EntityPlayer)Minecraft.func_71410_x().field_71451_h;
        
        if (player == null)
            return;
        
        // Flight is read from the "DartCraft" compound in the player's entity data on every tick.
        playerFlight = player.getEntityData().func_74775_l("DartCraft").func_74762_e("flight");
        
        flightCheck++;
        
        // Refreshes the maximum on the first tick and then every 20 ticks, clamping the stored
        // flight down to it and writing the clamped value back; for example 1600 with a maximum of
        // 1500 becomes 1500.
        if (maxFlight == -1 || flightCheck >= 20) {
            maxFlight = SocketHelper.getMaxFlight(player);
            
            if (playerFlight > maxFlight) {
                playerFlight = maxFlight;
                player.getEntityData().func_74775_l("DartCraft").func_74768_a("flight", playerFlight);
            }
            flightCheck = 0;
        }
        
        // prevTime counts consecutive ticks in which flight is full and unchanged; any change, or
        // a fade already running, resets it to 0.
        if (!shouldFade && prevFlight == playerFlight && playerFlight == maxFlight)
            prevTime++;
        else
            prevTime = 0;
        
        // After 15 such ticks a fade starts at 15 and counts down by one each tick.
        if (!shouldFade && prevTime >= MAX_FADE) {
            fadeTime = MAX_FADE;
            prevTime = 0;
            shouldFade = true;
        }
        
        // When fadeTime reaches 0 the meter hides; renderWing tests the same condition in case it
        // runs before this tick.
        if (shouldFade) {
            if (fadeTime > 0)
                fadeTime--;
            else {
                shouldDraw = false;
                shouldFade = false;
            }
        }
        
        // Kept for the next tick's unchanged-flight comparison.
        prevFlight = playerFlight;
    }
    
    private long prevTickTime = 0;

    @Override
    public EnumSet<TickType> ticks() {
        return EnumSet.of(TickType.CLIENT);
    }

    @Override
    public String getLabel() {
        return "wingMeter";
    }
    
}
