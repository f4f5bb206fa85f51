/*
 * Runtime-retained scope marking bindings held once per activity-level child component.
 */
package com.tn.presentation.app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
