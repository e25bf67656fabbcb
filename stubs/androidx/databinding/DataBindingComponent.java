// Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves.
package androidx.databinding;

/** Marker for a binding component; this app passes none (null). */
public interface DataBindingComponent {
}
