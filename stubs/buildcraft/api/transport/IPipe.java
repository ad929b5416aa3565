// Stand-in for BuildCraft: the pipe type gates see.
package buildcraft.api.transport;

public interface IPipe
{
}
