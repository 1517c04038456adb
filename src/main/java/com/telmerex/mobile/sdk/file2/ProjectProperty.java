/*
 * Converts a MetadataEntry into a mutable ProjectProperty holding a typed PropertyValue. The entry
 * either names a system property or a custom parameter name. Every field has a non-null default,
 * so a property built with new is already in a complete "unknown, empty" state.
 */
package com.telmerex.mobile.sdk.file2;

import com.telmerex.mobile.sdk.model.MetadataEntry;
import com.telmerex.mobile.sdk.model.MetadataValue;

public final class ProjectProperty {

    public PropertyName property = PropertyName.unknown;
    public String name = ""; //set for custom parameters, empty for system parameters
    public PropertyValue value = new PropertyValue();
    /**
     * Set to true only for a system property mapped by fromUpdate.
     */
    public boolean isPropertySet = false;
    /**
     * Set to true only for a custom parameter entry in fromUpdate.
     */
    public boolean isRemoval = false;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProjectProperty that = (ProjectProperty) o;

        if (isPropertySet != that.isPropertySet) return false;
        if (isRemoval != that.isRemoval) return false;
        if (property != that.property) return false;
        // name may be null here only if a caller assigned null. Both null counts as equal.
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public final int hashCode() {
        int result = 11563 + (property != null ? property.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (isPropertySet ? 1 : 0);
        result = 31 * result + (isRemoval ? 1 : 0);
        return result;
    }

    /**
     * A null metadataEntry throws NullPointerException. An entry with neither systemParam nor
     * customParamName comes back with property unknown, an empty name and both flags false.
     */
    public static ProjectProperty fromUpdate(MetadataEntry metadataEntry){

        // map the metadata entry onto a property
        ProjectProperty newProperty = new ProjectProperty();
        MetadataValue metadataValue = metadataEntry.value;
        if (metadataValue != null) {
            PropertyValue propertyValue = new PropertyValue();
            // Only one type is kept, checked in the order string, long, base64. For example, an
            // entry with stringValue "a" and longValue 5 yields a stringValue-typed value, and
            // longValue stays at its default 0.
            if (metadataValue.stringValue != null) {
                propertyValue.stringValue = metadataValue.stringValue;
                propertyValue.valueType = ValueType.stringValue;
            } else if (metadataValue.longValue != null) {
                propertyValue.longValue = metadataValue.longValue;
                propertyValue.valueType = ValueType.longValue;
            } else if (metadataValue.base64BinaryValue != null) {
                propertyValue.base64Value = metadataValue.base64BinaryValue;
                propertyValue.valueType = ValueType.base64Value;
            } else {
                propertyValue.valueType = ValueType.emptyValue;
            }
            newProperty.value = propertyValue;
        } else {
            newProperty.value = new PropertyValue();
        }

        // A system parameter wins over a custom name. When systemParam is set, customParamName is
        // not read and name stays "".
        if (metadataEntry.systemParam != null){
            switch (metadataEntry.systemParam){
                case displayName:
                    newProperty.property = PropertyName.displayName;
                    break;
                case icon:
                    newProperty.property = PropertyName.icon;
                    break;
                case description:
                    newProperty.property = PropertyName.description;
                    break;
                case vcp:
                    newProperty.property = PropertyName.vcp;
                    break;
                case rfInterfaceBleEnabled:
                    newProperty.property = PropertyName.rfInterfaceBleEnabled;
                    break;
                case rfInterfaceHceEnabled:
                    newProperty.property = PropertyName.rfInterfaceHceEnabled;
                    break;
                // Any system parameter without a matching case becomes unknown, but isPropertySet
                // is still true.
                default:
                    newProperty.property = PropertyName.unknown;
                    break;
            }
            newProperty.isPropertySet = true;
            newProperty.isRemoval = false;
        } else if (metadataEntry.customParamName != null){
            newProperty.name = metadataEntry.customParamName;
            newProperty.isPropertySet = false;
            newProperty.isRemoval = true;
        }

        return newProperty;
    }

}
