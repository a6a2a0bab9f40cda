// Stand-in for the class the data binding compiler normally generates beside the served
// databinding library 9.5.0: the app declares no binding adapters, so it has no members.
package android.databinding;

public interface DataBindingComponent {
}
