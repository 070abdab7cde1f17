// Stand-in for the data binding library's (3.1) android.databinding.DataBindingComponent, which the
// data binding compiler generates in the app. The app has no instance binding adapters, so it is empty.
package android.databinding;

public interface DataBindingComponent {
}
