package unnamed;

public final class MinIntFunction extends FunctionRef implements SuspendFunction2
{
    public static final MinIntFunction INSTANCE;
    
    static {
        INSTANCE = new MinIntFunction(2, IntMath.class, "min", "min(II)I", 1);
    }
    
    @Override
    public final Object invoke(final Object first, final Object second) {
        return Math.min(((Number)first).intValue(), ((Number)second).intValue());
    }
    
    public MinIntFunction(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
