/*
 * Groups three strings in public fields that the single constructor sets together.
 */
package unnamed;

public class StringTriple {
    public String first;
    public String second;
    public String third;

    public StringTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
