package app.sensor;

/** Told when the GPS prompt dialog is answered with Retry: the screen starts its sensors again. */
public interface StoppableListener {
    void stopListening();
}
