package T5;

/** The recovered code's name for dagger.hilt.internal.GeneratedComponent: the marker of a Hilt component. */
public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
