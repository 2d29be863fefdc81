package unnamed;

public interface ArityFunction extends EffectReference {
    int getArity();
}
