// Stand-in for an unidentified library element type (not served): something that can validate itself.
package elements;

public interface Element {
    void validate();
}
