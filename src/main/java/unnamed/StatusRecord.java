/*
 * Plain record of a count, a name and a type, where type 1 means primary.
 */
package unnamed;

public class StatusRecord {

    public int count;
    public String name;
    public int type;

    public boolean isPrimary() {
        return type == 1;
    }
}
