// Stand-in for FML: the post-initialization event.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent
{
}
