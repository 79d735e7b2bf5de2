/*
 * Converts a List of boxed values into typed arrays, with one shared converter for each primitive
 * and boxed element type. The base methods treat the intermediate value as an ArrayList:
 * invokeSuspend starts an empty one, create appends one element, and valueOf returns the list
 * unchanged through an unchecked cast. Each static converter overrides valueOf to read that list
 * and copy it into an array of the same length. The primitive converters need every element to be
 * present, while the boxed converters skip null elements, so their arrays can end in null slots.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ArraysMapper<T> extends setPickupType<T> {
    
	/**
	 * The parser is only forwarded to setPickupType, and every converter below passes null.
	 */
	public ArraysMapper(setPartnerIdentifier parser){
     super(parser);
	 
	}
	
	/**
	 * Elements go through Number.intValue, so a Double 3.9 becomes 3 and a Long outside int range
	 * keeps only its low 32 bits. A null element throws NullPointerException, and an element that
	 * is not a Number throws ClassCastException.
	 */
	public static setPickupType<int[]> intArrayConverter = new ArraysMapper<int[]>(null){
		@Override
		public int[] valueOf(Object obj){
			return toIntArray(obj);
		}

		public int[] toIntArray(Object obj){
			// A null obj fails here on size(), and an empty list yields a zero-length array; the
			// same holds for every converter below.
			List list = (List)obj;
			int[] ret = new int[list.size()];
			int i = 0;
			for (Iterator localIterator = list.iterator(); localIterator.hasNext(); i++) {
				Number value = (Number)localIterator.next();
				ret[i] = value.intValue();
			}
			
		return ret;		
		}
		
	};
	
	public static setPickupType<Integer[]> integerArrayConverter= new ArraysMapper<Integer[]>(null){
		@Override
		public Integer[] valueOf(Object obj){
			return toIntegerArray(obj);
		}
		
		public Integer[] toIntegerArray(Object obj){
			List list = (List) obj;
			// The array is sized to the whole list, so skipped nulls leave null slots at the end:
			// [1, null, 2] gives [1, 2, null].
			Integer[] ret =  new Integer[list.size()];
			int i=0;
			for(Object object :list){
				// null entries are skipped without advancing the index
				if(object==null){
					continue;
				}
				// Integer elements are stored as they are, and any other Number is narrowed
				// through intValue, so a Long 7 becomes 7.
				if(object instanceof Integer){
					ret[i++] = (Integer)object;
				}else{
					ret[i++] = Integer.valueOf(((Number)object).intValue());
				}
			}
			return ret;
		}
	};
	
	public static setPickupType<short[]> shortArrayConverter =  new ArraysMapper<short[]>(null){
		@Override
		public short[] valueOf(Object obj){
			return toShortArray(obj);
		}

        public short[] toShortArray(Object obj){
        	List list = (List)obj;
			short[] ret = new short[list.size()];
			int i=0;
			for(Iterator iterator=list.iterator();iterator.hasNext();){
				Number n = (Number)iterator.next();
				// shortValue keeps the low 16 bits, so 70000 becomes 4464 (70000 - 65536).
				ret[i++] = n.shortValue();
			}
			return ret;
        }
	};
	
	public static setPickupType<Short[]> shortObjectArrayConverter = new ArraysMapper<Short[]>(null){
		@Override
		public Short[] valueOf(Object obj){
			return toShortObjectArray(obj);
		}

		public Short[] toShortObjectArray(Object obj){
			List list = (List)obj;
			Short[] ret = new Short[list.size()];
			int i=0;
			for(Object object:list){
				if(object==null){
					continue;
				}
				if(object instanceof Short){
                  ret[i++] = (Short)object;
				}else{
					ret[i++] = Short.valueOf(((Number)object).shortValue());
				}
			}
			return ret;
		}
	};
	
	public static setPickupType<byte[]>byteArrayConverter = new ArraysMapper<byte[]>(null){
		@Override
		public byte[] valueOf(Object obj){
			return toByteArray(obj);
		}

		public byte[] toByteArray(Object obj){
			List list = (List)obj;
			byte ret[] = new byte[list.size()];
			int i=0;
			Number value;
			for(Iterator localIterator=list.iterator();localIterator.hasNext();i++){
				value = (Number)localIterator.next();
				// byteValue keeps the low 8 bits, so 200 becomes -56 and 256 becomes 0.
				ret[i]=value.byteValue();
			}
			return ret;
		}
	};
	
	
	
	/**
	 * Nulls are skipped as in the Integer[] converter, and numbers that are not Byte are narrowed
	 * through byteValue.
	 */
	public static setPickupType<Byte[]> byteObjectArrayConverter = new ArraysMapper<Byte[]>(null){
		@Override
		public Byte[] valueOf(Object obj){
			return toByteObjectArray(obj);
		}

		public Byte[] toByteObjectArray(Object obj){
			List list = (List) obj;
			Byte[] ret = new Byte[list.size()];
			int i=0;
			for(Object object:list){
			   if(object==null){
				   continue;
			   }
			   if(object instanceof Byte){
				   ret[i++] = (Byte)object;
			   }else{
				   ret[i++] = Byte.valueOf(((Number)object).byteValue());
			   }
			}
			return ret;
		}
	};
	
	public static  setPickupType<char[]> charArrayConverter = new ArraysMapper<char[]>(null){
		@Override
		public char[] valueOf(Object obj){
			return toCharArray(obj);
		}

		public  char[] toCharArray(Object obj){
			List list = (List) obj;
			char[] ret = new char[list.size()];
			int i = 0;
			for(Iterator localIterator=list.iterator();localIterator.hasNext();i++){
				// Takes the first character of each element's string form, so "xyz" gives 'x' and
				// the Integer 42 gives '4'. An empty string throws
				// StringIndexOutOfBoundsException, and a null element throws NullPointerException.
				char c =localIterator.next().toString().charAt(0);
				ret[i] = c;
			}
			return ret;
		}
	};
	
	public static  setPickupType<Character[]> characterArrayConverter= new ArraysMapper<Character[]>(null){
		@Override
		public Character[] valueOf(Object obj){
			return toCharacterArray(obj);
		}
		
		 public Character[] toCharacterArray(Object obj){
			 List list = (List) obj;
			 Character[] ret = new Character[list.size()];
			 int i=0;
			 for(Object object:list){
				 if(object==null){
					 continue;
				 }
				 // Follows the same first-character rule as charArrayConverter, but null elements
				 // are skipped instead of failing.
				 char c = object.toString().charAt(0);
				 ret[i++]=c;
			 }
			 return ret;
		 }
	};
	
	
	public static  setPickupType<long[]> longArrayConverter = new ArraysMapper<long[]>(null){
		@Override
		public long[] valueOf(Object obj){
			return toLongArray(obj);
		}

		public long[] toLongArray(Object obj){
			List list = (List) obj;
			long[] ret = new long[list.size()];
			int i=0;
			for(Iterator localIterator=list.iterator();localIterator.hasNext();){
				Number n =(Number)localIterator.next();
				ret[i++] = n.longValue();
			}
			return ret;
		}
	};
	
	
	public static  setPickupType<Long[]> longObjectArrayConverter=new ArraysMapper<Long[]>(null){
		@Override
		public Long[] valueOf(Object obj){
			return toLongObjectArray(obj);
		}

		public Long[] toLongObjectArray(Object obj){
			List list = (List) obj;
			Long ret[] = new Long[list.size()];
			int i=0;
			for(Object object:list){
				if(object==null){
					continue;
				}else{
					if(object instanceof Long){
						ret[i] = (Long)object;
					}else{
						// Numbers that are not Long go through longValue, so Integer 5 gives 5L
						// and Double 2.7 gives 2L.
						ret[i] = ((Number)object).longValue();
					}
					i++;
				}
			}
			return ret;
		}
	};
	
	public static setPickupType<float[]> floatArrayConverter = new ArraysMapper<float[]>(null){
		@Override
		public float[] valueOf(Object obj){
			return toFloatArray(obj);
		}
		
		public float[] toFloatArray(Object obj){
			List list  = (List) obj;
			float[] ret = new float[list.size()];
			int i=0;
			for(Iterator localIterator=list.iterator();localIterator.hasNext();i++){
				// floatValue can round, because a float holds 24 bits of precision: the long
				// 16777217 becomes 1.6777216E7.
				ret[i] = ((Number)localIterator.next()).floatValue();
			}
			return ret;
		}
	};
	
	public static setPickupType<Float[]>floatObjectArrayConverter=new ArraysMapper<Float[]>(null){
		@Override
		public Float[] valueOf(Object obj){
			return toFloatObjectArray(obj);
		}

		public Float[] toFloatObjectArray(Object obj){
			List list =(List)obj;
			Float[] ret = new Float[list.size()];
			int i=0;
			for(Object object:list){
               if(object==null){
            	   continue;
               }else{
            	   if(object instanceof Float){
            		   ret[i]=(Float)object;
            	   }else{
            		   ret[i]=Float.valueOf(((Number)object).floatValue());
            	   }
            	   i++;
               }
			}
			return ret;
		}
	};
	
	public static setPickupType<double[]>  doubleArrayConverter = new ArraysMapper<double[]>(null){
		@Override
		public double[] valueOf(Object obj){
			return toDoubleArray(obj);
		}

		public double[] toDoubleArray(Object obj){
			List list= (List) obj;
			double[] ret = new double[list.size()];
			int i=0;
			for(Iterator localIterator=list.iterator();localIterator.hasNext();i++){
				Number value = (Number) localIterator.next();
				ret[i] = value.doubleValue();
			}
			return ret;
		}
	};
	
	public static setPickupType<Double[]> doubleObjectArrayConverter = new ArraysMapper<Double[]>(null){
			@Override
			public Double[] valueOf(Object obj){
				return toDoubleObjectArray(obj);
			}

			public Double[] toDoubleObjectArray(Object obj){
				List list = (List)obj;
				Double ret[] = new Double[list.size()];
				int i=0;
				for(Object object:list){
					if(object==null){
						 continue;
					}else{
						 if(object instanceof Double){
							 ret[i] = (Double)object;
						 }else{
							 ret[i]= ((Number)object).doubleValue();
						 }
						 i++;
					}
				}
				return ret;
			}
	};
	
	public static setPickupType<boolean[]> booleanArrayConverter = new ArraysMapper<boolean[]>(null){
		@Override
		public boolean[] valueOf(Object obj){
			return toBooleanArray(obj);
		}

		public boolean[] toBooleanArray(Object obj){
			List list = (List)obj;
			boolean[] ret = new boolean[list.size()];
			int i = 0;
			for(Iterator localIterator = list.iterator();localIterator.hasNext();){
				// Each element must be a Boolean. A null element throws NullPointerException on
				// unboxing and a Number throws ClassCastException, whereas
				// booleanObjectArrayConverter accepts numbers.
				boolean value = (Boolean)localIterator.next();
				ret[i++] = value;
			}
			return ret;
		}
	};
	
	public static setPickupType<Boolean[]> booleanObjectArrayConverter = new ArraysMapper<Boolean[]>(null){
		@Override
		public Boolean[] valueOf(Object obj){
			return toBooleanObjectArray(obj);
		}

		public Boolean[] toBooleanObjectArray(Object obj){
			List list =(List)obj;
			Boolean[] ret = new Boolean[list.size()];
			int i=0;
			for(Object object:list){
				if(object==null){
					continue;
				}
				if(object instanceof Boolean){
					ret[i] = (Boolean)object;
				}else if(object instanceof Number){
					ret[i]=((Number)object).intValue()!=0;
				}else{
					throw new RuntimeException("can not convert " + object + " toBoolean");
				}
				i++;
			}
			return ret;
		}
	};
	
	@Override
	public Object invokeSuspend() {
		return new ArrayList();
	}

	@Override
	public void create(Object obj, Object obj1) {
		((List)obj).add(obj1);

	}

	@Override
	public T valueOf(Object obj) {
		return (T)obj;
	}
	
}
