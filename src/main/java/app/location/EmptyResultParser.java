package app.location;

// Continuation that discards the result of the task
final class EmptyResultParser implements g3.b_2 {

    /**
     * Stateless, so one shared instance serves every task.
     */
    static final EmptyResultParser INSTANCE = new EmptyResultParser();

    private EmptyResultParser() { }

    @Override
    public final Object a(g3.j_2 task) {
        return null;
    }
}
