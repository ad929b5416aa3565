// Stand-in for Forge: an event.
package net.minecraftforge.event;

public class Event
{
}
