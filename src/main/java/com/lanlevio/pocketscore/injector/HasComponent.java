/*
 * Lets an object expose the dependency component it holds, typed as C.
 */
package com.lanlevio.pocketscore.injector;

public interface HasComponent<C> {
    C getComponent();
}
