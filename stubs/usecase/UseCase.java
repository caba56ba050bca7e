package usecase;

/**
 * Stand-in for a class of the dependency-injection component whose builder R8 merged into
 * app.ui.binding.ScreenBinding (the builder half, which nothing in the app calls). Only the shape
 * that builder names; nothing builds this component, so there is no behaviour to carry.
 */
public interface UseCase {
}
