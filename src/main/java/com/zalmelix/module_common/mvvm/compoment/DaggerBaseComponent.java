/*
 * Implementation of BaseComponent in which create() and builder().build() each return a new,
 * stateless instance. The builder's baseModule method only rejects null and keeps nothing, because
 * BaseModule supplies no bindings.
 */
package com.zalmelix.module_common.mvvm.compoment;

import dagger.internal.Preconditions;

public final class DaggerBaseComponent implements BaseComponent {
    private final DaggerBaseComponent baseComponent = this;

    private DaggerBaseComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static BaseComponent create() {
        return new Builder().build();
    }

    public static final class Builder {
        private Builder() {
        }

        @Deprecated
        public Builder baseModule(BaseModule baseModule) {
            Preconditions.checkNotNull(baseModule);
            return this;
        }

        public BaseComponent build() {
            return new DaggerBaseComponent();
        }
    }
}
