/*
 * Empty Dagger module with no bindings, listed by BaseComponent.
 */
package com.zalmelix.module_common.mvvm.compoment;

import dagger.Module;

@Module
public class BaseModule {
}
