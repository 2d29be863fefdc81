/*
 * Maps view-model CreationExtras to one of three objects, each built from the same two
 * SessionVisitorService instances and chosen by kind: 0 builds DeleteAccountWork, 1 builds
 * SecondFactoryProduct, and any other value builds ThirdFactoryProduct.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class SwitchingFactory implements ResultMapper {
    public final int kind;
    public final SessionVisitorService second;
    public final SessionVisitorService third;

    public SwitchingFactory(SessionVisitorService second, SessionVisitorService third, int kind) {
        super();
        this.kind = kind;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object input) {
        // In every branch the cast and getClass reject an input that is null or not
        // CreationExtras, and the extras are not read otherwise.
        switch(this.kind) {
            case 0: {
                ((CreationExtras)input).getClass();
                return new DeleteAccountWork(this.second, this.third);
            }
            case 1: {
                ((CreationExtras)input).getClass();
                return new SecondFactoryProduct(this.second, this.third);
            }
            default: {
                ((CreationExtras)input).getClass();
                return new ThirdFactoryProduct(this.second, this.third);
            }
        }
    }
}
