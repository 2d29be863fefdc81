package unnamed;

/** A parameter given as its value, beside ParameterKey's sentinel (MultiCaseMapper 22 reads either). */
public class RequestValue implements ParameterIdentity {
    public final Object value;

    public RequestValue(Object value) {
        this.value = value;
    }
}
