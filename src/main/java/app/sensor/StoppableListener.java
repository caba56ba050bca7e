package app.sensor;

/** Told when the GPS prompt (com.bumptech.glide.d_2.n) is answered with Retry: the screen starts its sensors again. */
public interface StoppableListener {
    void stopListening();
}
