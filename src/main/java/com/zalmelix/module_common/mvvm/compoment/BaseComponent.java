/*
 * Empty Dagger component wired to BaseModule that exposes no provisions.
 */
package com.zalmelix.module_common.mvvm.compoment;

import dagger.Component;

@Component(
        modules = {BaseModule.class}
)
public interface BaseComponent {

}
