package bean;

/**
 * One of the four categories of a storage-place entry, and whether it is the chosen one.
 */
public class ClassifyBean {
    public String name;
    public boolean isSelected;

    public ClassifyBean(String name) {
        this.name = name;
    }
}
