package bean;

import java.util.Objects;

/**
 * One stored entry, kept as JSON in the list under its kind's name. Form 1 (storage places) fills
 * the category and the price, form 2 (fridge) the production date (buyDate), the expiry date and
 * its year, month and day, form 3 (closet) the price and the buy date (instructions).
 */
public class IntakeBean {
    public String photoPath;
    public String name;
    public String count;
    public String price;
    public String otherNote;
    public String typeName;
    public int currentPos;
    public String buyDate;
    public String deadDate;
    public int year;
    public int month;
    public int day;
    public String instructions;

    public IntakeBean(String photoPath, String name, String typeName, int currentPos, String count, String price,
            String otherNote) {
        this.photoPath = photoPath;
        this.name = name;
        this.typeName = typeName;
        this.currentPos = currentPos;
        this.count = count;
        this.price = price;
        this.otherNote = otherNote;
    }

    public IntakeBean(String photoPath, String name, String count, String buyDate, String deadDate, String otherNote,
            int year, int month, int day) {
        this.photoPath = photoPath;
        this.name = name;
        this.count = count;
        this.buyDate = buyDate;
        this.deadDate = deadDate;
        this.otherNote = otherNote;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public IntakeBean(String photoPath, String name, String count, String price, String instructions,
            String otherNote) {
        this.photoPath = photoPath;
        this.name = name;
        this.count = count;
        this.price = price;
        this.instructions = instructions;
        this.otherNote = otherNote;
    }

    /**
     * By value over all fields, so an entry read back from JSON matches the stored one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntakeBean)) {
            return false;
        }
        IntakeBean that = (IntakeBean) o;
        return currentPos == that.currentPos && year == that.year && month == that.month && day == that.day
                && Objects.equals(photoPath, that.photoPath) && Objects.equals(name, that.name)
                && Objects.equals(count, that.count) && Objects.equals(price, that.price)
                && Objects.equals(otherNote, that.otherNote) && Objects.equals(typeName, that.typeName)
                && Objects.equals(buyDate, that.buyDate) && Objects.equals(deadDate, that.deadDate)
                && Objects.equals(instructions, that.instructions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(photoPath, name, count, price, otherNote, typeName, currentPos, buyDate, deadDate, year,
                month, day, instructions);
    }
}
