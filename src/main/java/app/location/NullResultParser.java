package app.location;

// Continuation that discards the result of the task
final class NullResultParser implements g3.b_2 {

    /**
     * Stateless, so one shared instance serves every task.
     */
    static final NullResultParser INSTANCE = new NullResultParser();

    private NullResultParser() { }

    @Override
    public final Object a(g3.j_2 task) {
        return null;
    }
}
