// Stand-in for Forge: the event bus; post calls the matching @ForgeSubscribe methods.
package net.minecraftforge.event;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private final List<Object> listeners = new ArrayList<Object>();

	public void register(Object listener)
	{
		listeners.add(listener);
	}

	public boolean post(Event event)
	{
		for (Object listener : listeners)
		{
			for (Method m : listener.getClass().getMethods())
			{
				Class[] params = m.getParameterTypes();
				if (m.isAnnotationPresent(ForgeSubscribe.class) && params.length == 1 && params[0].isInstance(event))
				{
					try
					{
						m.invoke(listener, event);
					}
					catch (ReflectiveOperationException e)
					{
						throw new RuntimeException(e);
					}
				}
			}
		}
		// Always false; Forge returns whether a cancelable event was canceled.
		return false;
	}
}
