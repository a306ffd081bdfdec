// Bare compile shape for ViewDbHelper.getDefaultMarker, which nothing calls (its library is not known): an element that validates itself.
package elements;

public interface Element {
    void validate();
}
