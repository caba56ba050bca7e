package q5;

/**
 * The recovered code's name for MainActivity's generated injector interface (MainActivity_GeneratedInjector)
 * on the activity component; it is a marker only.
 */
public interface f_2 {
}
