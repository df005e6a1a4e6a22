// Stand-in for Facebook SDK 3's GraphObject (com.facebook.model.GraphObject): a graph object's
// properties, seen through typed interfaces whose getters read them (getFirstName -> first_name).
package com.facebook.model;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;

public interface GraphObject {
	<T extends GraphObject> T cast(Class<T> graphObjectClass);

	Object getProperty(String propertyName);

	final class Factory {
		private Factory() {
		}

		public static <T extends GraphObject> T create(final Map<String, Object> properties, Class<T> graphObjectClass) {
			InvocationHandler handler = new InvocationHandler() {
				public Object invoke(Object proxy, Method method, Object[] args) {
					String name = method.getName();
					if (name.equals("cast")) {
						return create(properties, (Class<? extends GraphObject>) args[0]);
					} else if (name.equals("getProperty")) {
						return properties.get(args[0]);
					} else if (name.startsWith("get") && (args == null || args.length == 0)) {
						String key = name.substring(3).replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
						return properties.get(key);
					} else if (name.equals("toString")) {
						return properties.toString();
					} else if (name.equals("hashCode")) {
						return System.identityHashCode(proxy);
					} else if (name.equals("equals")) {
						return proxy == args[0];
					}
					// Setter methods and any other unknown method throw here, whereas the SDK's
					// proxy stores a setter's argument as a property.
					throw new UnsupportedOperationException(name);
				}
			};
			return graphObjectClass.cast(Proxy.newProxyInstance(graphObjectClass.getClassLoader(),
					new Class<?>[] { graphObjectClass }, handler));
		}
	}
}
