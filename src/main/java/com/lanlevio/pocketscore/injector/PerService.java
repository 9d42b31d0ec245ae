/*
 * Scope annotation: a component marked @PerService keeps one instance of each binding marked with
 * it.
 */
package com.lanlevio.pocketscore.injector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerService {
}
