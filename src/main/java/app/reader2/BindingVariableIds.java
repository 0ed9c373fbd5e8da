package app.reader2;

/**
 * The reader module's binding variable ids (what data binding generates as BR): the ids an included
 * binding reports its field changes under.
 */
public class BindingVariableIds {
    public static final int _all = 0;

    public static final int introduce = 1;
}
