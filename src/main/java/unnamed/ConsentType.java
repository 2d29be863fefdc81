/*
 * Maps each consent category to its ConsentPurpose values: STORAGE covers two storage purposes,
 * DMA covers AD_USER_DATA alone.
 */
package unnamed;

public enum ConsentType {
    STORAGE(ConsentPurpose.AD_STORAGE, ConsentPurpose.ANALYTICS_STORAGE),
    DMA(ConsentPurpose.AD_USER_DATA);
    
    public final ConsentPurpose[] consentTypes;
    ConsentType(ConsentPurpose...consentTypes) {
        this.consentTypes = consentTypes;
    }
}
