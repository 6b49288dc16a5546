package androidx.databinding;

/**
 * What the data-binding compiler generates when no layout uses a BindingAdapter that needs a
 * component instance: an interface with no getters.
 */
public interface DataBindingComponent {
}
