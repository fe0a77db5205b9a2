package androidx.databinding;

/**
 * Per-app interface the data-binding compiler generates; this app declares no binding-adapter
 * instances, so it has no members.
 */
public interface DataBindingComponent {
}
