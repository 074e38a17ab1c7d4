// Stand-in for androidx.databinding runtime (DataBindingComponent): the component handed through bind/inflate calls.
package androidx.databinding;

/**
 * Carries binding-adapter instances to generated bindings. The project's bindings use only static
 * adapters, so it declares no getters; it is passed along unchanged (usually null).
 */
public interface DataBindingComponent {
}
