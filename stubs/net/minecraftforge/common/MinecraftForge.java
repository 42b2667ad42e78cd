// Stand-in for Forge's MinecraftForge: an event bus for one mod.
package net.minecraftforge.common;

import java.lang.reflect.Method;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {

    public static final MinecraftForge EVENT_BUS = new MinecraftForge();

    private Object listener;

    public void register(Object listener) {
        this.listener = listener;
    }

    public void post(Object event) throws ReflectiveOperationException {
        // Calls every annotated method with any event, where Forge matches event types.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                method.invoke(listener, event);
            }
        }
    }
}
