// Generated-style class of the app (the binding compiler writes it per app; this build has no
// binding compiler). No binding adapters take a component, so it stays empty.
package androidx.databinding;

public interface DataBindingComponent {
}
