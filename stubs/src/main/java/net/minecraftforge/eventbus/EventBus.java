// Stand-in for Forge (not the real loader): an event bus. A post runs over the listeners as they stood when
// it began, so listeners may register and unregister while an event is being posted.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(Object owner, Class<?> type, Consumer<Event> call) {
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> owner = isClass ? (Class<?>) target : target.getClass();
		for (Method method : owner.getDeclaredMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass)
				continue;
			method.setAccessible(true);
			Object receiver = isClass ? null : target;
			listeners.add(new Listener(target, method.getParameterTypes()[0], event -> {
				try {
					method.invoke(receiver, event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}));
		}
	}

	@Override
	public void unregister(Object target) {
		listeners.removeIf(listener -> listener.owner == target);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
		listeners.add(new Listener(listener, type, event -> listener.accept((T) event)));
	}

	@Override
	public boolean post(Event event) {
		// Listeners run in the order they were added, with no priorities as in Forge.
		for (Listener listener : listeners)
			if (listener.type.isInstance(event))
				listener.call.accept(event);
		// This is always false, whereas Forge returns whether a cancellable event was cancelled.
		return false;
	}
}
