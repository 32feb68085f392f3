/*
 * Builds the merged mapper that data binding uses to find each layout's binding class.
 */
package androidx.databinding;

/**
 * The entry point that DataBindingUtil builds ({@code new DataBinderMapperImpl()}); the compiler generates it into
 * the app. It adds the app module's mapper, which names the other modules' mappers in collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * The constructor is package-private, so only code in androidx.databinding can create this
     * mapper.
     */
    DataBinderMapperImpl() {
        addMapper(new ir.valvilix.DataBinderMapperImpl());
    }
}
