package com.callelia.youxuan.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A scoping annotation to permit objects whose lifetime should
 * conform to the life of the activity to be memoized in the
 * correct component.
 * 该注解负责定义视图范围
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
