// Forge stand-in.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer> listeners = new ArrayList<>();

    public <T> void addListener(Consumer<T> listener) { listeners.add(listener); }
    /**
     * Listeners added directly get every event; Forge filters by the listener's event type.
     */
    public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) addListener(event -> {
                try {
                    if (method.getParameterTypes()[0].isInstance(event)) method.invoke(target, event);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        }
    }
}
