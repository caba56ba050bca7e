package scopes;

/** Another of the recovered code's names for kotlinx.coroutines.BuildersKt: app.coroutines.scope.CoroutineBuilders's launch. */
public final class CoroutineBuilders extends app.coroutines.scope.CoroutineBuilders {
    private CoroutineBuilders() {}
}
