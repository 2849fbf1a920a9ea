package net.minecraftforge.fml.common.discovery;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for Forge 1.12.2 (not Forge's code): which of the mod's classes and fields carry which annotation. */
public class ASMDataTable {
	private final Map<String, Set<ASMData>> byAnnotation = new HashMap<>();

	public void addASMData(String annotationName, String className, String objectName) {
		// Annotation values are not kept, unlike Forge's table.
		byAnnotation.computeIfAbsent(annotationName, a -> new LinkedHashSet<>()).add(new ASMData(annotationName, className, objectName));
	}

	/** Everything that carries the annotation of this (binary) name. */
	public Set<ASMData> getAll(String annotation) {
		return byAnnotation.getOrDefault(annotation, Collections.emptySet());
	}

	/** One annotation on a class (object name = the class name) or on a member (object name = its name). */
	public static class ASMData {
		private final String annotationName;
		private final String className;
		private final String objectName;

		ASMData(String annotationName, String className, String objectName) {
			this.annotationName = annotationName;
			this.className = className;
			this.objectName = objectName;
		}

		public String getClassName() {
			return className;
		}

		public String getObjectName() {
			return objectName;
		}

		@Override
		public boolean equals(Object other) {
			return other instanceof ASMData && toString().equals(other.toString());
		}

		@Override
		public int hashCode() {
			return toString().hashCode();
		}

		@Override
		public String toString() {
			return annotationName + "@" + className + "." + objectName;
		}
	}
}
