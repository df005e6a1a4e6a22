/*
 * Runtime-retained marker for methods that build a model from a JSON array, visible through
 * reflection.
 */
package com.gardeto.network.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD })
public @interface ParsableJSONArray { }
