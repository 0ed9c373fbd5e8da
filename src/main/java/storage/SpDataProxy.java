/*
 * Builds dynamic proxies of SpDataMap interfaces in which every called method answers with a fresh
 * SpDataItem describing one preference entry. The item's key is the interface's binary name plus
 * "." plus the method name, its value type is the first type argument of the method's generic
 * return type, and its default comes from the matching spdefault annotation or a zero-like
 * fallback. Nothing is cached, so each call rebuilds the item through buildSpDataItem.
 */
package storage;

import com.dz.foundation.apm.base.data.sp.SpDataItem;
import com.dz.foundation.apm.base.data.sp.SpDataMap;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

import spdefault.BooleanSpDefault;
import spdefault.FloatSpDefault;
import spdefault.IntSpDefault;
import spdefault.LongSpDefault;
import spdefault.StringSpDefault;

public class SpDataProxy
{


    public static SpDataItem buildSpDataItem(Class<? extends SpDataMap> dataMapClass,
                                             Method method)
    {
        Type returnType = method.getGenericReturnType();
        Type itemValueType = null;
        Object itemValue = null;
        Class<?> valueClass;

        if (returnType != null && returnType instanceof ParameterizedType)
        {
            Type[] actualTypeArguments =
                    ((ParameterizedType) returnType).getActualTypeArguments();

            if (actualTypeArguments != null && actualTypeArguments.length > 0)
            {
                itemValueType = actualTypeArguments[0];
            }

        }

        if (itemValueType != null)
        {
            // Throws ClassCastException when the type argument is not a plain class, such as a
            // wildcard or a nested generic type; a class outside the five handled ones leaves
            // itemValue null.
            valueClass = (Class) itemValueType;

            if (valueClass == Integer.class)
            {
                method.setAccessible(true);
                IntSpDefault intSpDefault = findAnnotation(IntSpDefault.class, method);
                itemValue = intSpDefault != null ? intSpDefault.value() : 0;

            } else if (valueClass == Float.class)
            {
                FloatSpDefault floatSpDefault = findAnnotation(FloatSpDefault.class, method);
                itemValue = floatSpDefault != null ? floatSpDefault.value() : 0f;

            } else if (valueClass == Long.class)
            {
                LongSpDefault longSpDefault = findAnnotation(LongSpDefault.class, method);
                itemValue = longSpDefault != null ? longSpDefault.value() : 0l;

            } else if (valueClass == String.class)
            {
                StringSpDefault stringSpDefault = findAnnotation(StringSpDefault.class, method);

                itemValue = stringSpDefault != null ? stringSpDefault.value() : "";

            } else if (valueClass == Boolean.class)
            {
                BooleanSpDefault booleanSpDefault = findAnnotation(BooleanSpDefault.class, method);
                itemValue = booleanSpDefault != null ? booleanSpDefault.value() : false;

            }
        }
        SpDataItem item = SpDataItem.buildItem(itemValue);
        item.setItemKey(dataMapClass.getName() + "." + method.getName());
        // A return type without type arguments leaves the item's value type unset and its value
        // null.
        if (itemValueType != null)
        {
            item.setValueType(itemValueType);
        }
        return item;
    }

    /**
     * Returns null when the annotation is absent; an exception from getAnnotation is printed and
     * also yields null, and the unchecked cast lets callers assign the result straight to the
     * annotation type.
     */
    public static <T> T findAnnotation(Class annotationType, Method method)
    {
        Annotation annotation = null;
        try
        {
            annotation = method.getAnnotation(annotationType);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return (T) annotation;
    }

    public static SpDataItem createItem(Class dataMapClass, Method method)
    {
        return buildSpDataItem(dataMapClass, method);
    }

    public static <T extends SpDataMap> T newProxy(Class<T> dataMapClass)
    {
        SpDataInvocationHandler handler;
        handler = new SpDataInvocationHandler(dataMapClass);
        return (T) Proxy.newProxyInstance(SpDataProxy.class.getClassLoader(),
                new Class[]{dataMapClass}, handler);
    }

    public static class SpDataInvocationHandler implements InvocationHandler
    {

        public Class<? extends SpDataMap> dataMapClass;

        public SpDataInvocationHandler(Class<? extends SpDataMap> dataMapClass)
        {
            this.dataMapClass = dataMapClass;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
        {
            // Arguments are ignored; the method's own signature alone decides the returned item.
            return createItem(dataMapClass, method);
        }
    }
}
