package com.alveren.stcore.base.rxbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.IdentityHashMap;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

/**
 * Event bus on RxJava 1. An object registers itself, and each of its methods annotated with
 * {@link RxBusReact} then receives the events posted under the annotation's tag whose type is the
 * annotation's clazz, as {@code method(event, tag)}. Delivery happens on the main thread: at once
 * when posted from it, otherwise through the main looper. Unregister drops all of an object's
 * receivers, so screens pair register and unregister with their lifecycle.
 */
public class RxBus {

    private static final String TAG = "RxBus";

    private static volatile RxBus sDefault;

    private final Subject<Event, Event> mBus = new SerializedSubject<>(PublishSubject.<Event>create());

    /**
     * Receivers' subscriptions, one composite per registered object (by identity).
     */
    private final Map<Object, CompositeSubscription> mSubscriptions = new IdentityHashMap<>();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static RxBus getDefault() {
        if (sDefault == null) {
            synchronized (RxBus.class) {
                if (sDefault == null) {
                    sDefault = new RxBus();
                }
            }
        }
        return sDefault;
    }

    /**
     * Subscribes every {@link RxBusReact} method of the object and of its superclasses. Registering
     * an object a second time changes nothing.
     */
    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (mSubscriptions) {
            if (mSubscriptions.containsKey(subscriber)) {
                return;
            }
            CompositeSubscription composite = new CompositeSubscription();
            for (Class<?> cls = subscriber.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
                String name = cls.getName();
                if (name.startsWith("android.") || name.startsWith("java.")) {
                    break;
                }
                for (Method method : cls.getDeclaredMethods()) {
                    RxBusReact react = method.getAnnotation(RxBusReact.class);
                    if (react == null) {
                        continue;
                    }
                    if (method.getParameterTypes().length != 2) {
                        Log.w(TAG, "@RxBusReact method " + method + " must take (event, tag), skipped");
                        continue;
                    }
                    method.setAccessible(true);
                    composite.add(subscribe(subscriber, method, react.tag(), react.clazz()));
                }
            }
            mSubscriptions.put(subscriber, composite);
        }
    }

    /**
     * Drops all receivers of the object. Unregistering an object that is not registered does nothing.
     */
    public void unregister(Object subscriber) {
        CompositeSubscription composite;
        synchronized (mSubscriptions) {
            composite = mSubscriptions.remove(subscriber);
        }
        if (composite != null) {
            composite.unsubscribe();
        }
    }

    /**
     * Posts the event under the tag to every registered receiver of that tag and type.
     */
    public void post(Object event, String tag) {
        if (event == null || tag == null) {
            return;
        }
        mBus.onNext(new Event(tag, event));
    }

    private Subscription subscribe(final Object subscriber, final Method method, final String tag, final Class<?> clazz) {
        return mBus.filter(new Func1<Event, Boolean>() {
            @Override
            public Boolean call(Event event) {
                return tag.equals(event.tag) && clazz.isInstance(event.value);
            }
        }).subscribe(new Action1<Event>() {
            @Override
            public void call(final Event event) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    deliver(subscriber, method, event);
                } else {
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            deliver(subscriber, method, event);
                        }
                    });
                }
            }
        });
    }

    private void deliver(Object subscriber, Method method, Event event) {
        // A receiver unregistered while the event was on its way to the main thread gets nothing.
        synchronized (mSubscriptions) {
            if (!mSubscriptions.containsKey(subscriber)) {
                return;
            }
        }
        try {
            method.invoke(subscriber, event.value, event.tag);
        } catch (InvocationTargetException e) {
            // One failing receiver must not end the bus for the others.
            Log.e(TAG, "receiver " + method + " failed on " + event.tag, e.getCause());
        } catch (IllegalAccessException | IllegalArgumentException e) {
            Log.e(TAG, "cannot call receiver " + method, e);
        }
    }

    private static class Event {
        final String tag;
        final Object value;

        Event(String tag, Object value) {
            this.tag = tag;
            this.value = value;
        }
    }
}
