/*
 * Answers for ValueType by making a new ValueImpl on each provide call; getType reports the class
 * it answers for. ValueImpl keeps nothing from the registry it is given.
 */
package app.ads2;

import java.util.logging.Logger;

/**
 * Provider for ValueType that builds a fresh ValueImpl on every request.
 */
public class ValueTypeFactory implements TypedProvider<ValueType>
{
    static {
        Logger.getLogger(ValueTypeFactory.class.getName());
    }
    
    @Override
    public final Class<ValueType> getType() {
        return ValueType.class;
    }
    
    @Override
    public final ValueType provide(final Registry2 registry2) {
        return new ValueImpl(registry2);
    }
    
    static final class ValueImpl implements ValueType
    {
        public ValueImpl(final Registry2<ValueType> tRegistry2) {
        }
    }
}
