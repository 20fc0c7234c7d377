package bean;

/**
 * One kind in a section: its name, which is also the storage key of its entries, and its icon.
 */
public class IntakeTypeBean {
    public String typeName;
    public int imageRes;

    public IntakeTypeBean(String typeName, int imageRes) {
        this.typeName = typeName;
        this.imageRes = imageRes;
    }
}
