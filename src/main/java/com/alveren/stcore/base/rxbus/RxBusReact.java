package com.alveren.stcore.base.rxbus;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method of an object registered on {@link RxBus} as a receiver. The method takes the event
 * (of type clazz, or its primitive form) and the tag it was posted under:
 * {@code void onEvent(Integer value, String tag)}.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RxBusReact {

    /**
     * Type of the event. Events of another type posted under the same tag are not delivered.
     */
    Class<?> clazz();

    /**
     * Tag the event is posted under.
     */
    String tag();
}
