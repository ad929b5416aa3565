// Stand-in for Minecraft 1.5.2: the game settings.
package net.minecraft.client.settings;

public class GameSettings
{
}
