-- Stand-in for the host's (Blackboard Learn) tables that the plug-in reads and writes.
CREATE TABLE IF NOT EXISTS users (
  pk1 INT PRIMARY KEY, user_id VARCHAR(100) NOT NULL UNIQUE, passwd VARCHAR(128),
  firstname VARCHAR(100), lastname VARCHAR(100), email VARCHAR(200), batch_uid VARCHAR(100),
  student_id VARCHAR(100), data_src_pk1 INT, title VARCHAR(100), system_role CHAR(1),
  row_status INT DEFAULT 0 NOT NULL);
CREATE TABLE IF NOT EXISTS course_main (
  pk1 INT PRIMARY KEY, course_id VARCHAR(100) NOT NULL UNIQUE, course_name VARCHAR(300),
  available_ind CHAR(1), start_date DATE, end_date DATE);
CREATE TABLE IF NOT EXISTS course_roles (
  course_role CHAR(1) PRIMARY KEY, name VARCHAR(50), act_as_instructor CHAR(1));
CREATE TABLE IF NOT EXISTS course_users (
  pk1 INT PRIMARY KEY, crsmain_pk1 INT NOT NULL, users_pk1 INT NOT NULL, role CHAR(1) NOT NULL,
  available_ind CHAR(1), roster_ind CHAR(1));
CREATE TABLE IF NOT EXISTS course_contents (
  pk1 INT PRIMARY KEY, crsmain_pk1 INT NOT NULL, title VARCHAR(300));
CREATE TABLE IF NOT EXISTS gradebook_schema (
  pk1 INT PRIMARY KEY, crsmain_pk1 INT, title VARCHAR(100), scale_type VARCHAR(20), user_defined_ind CHAR(1));
CREATE TABLE IF NOT EXISTS gradebook_main (
  pk1 INT AUTO_INCREMENT PRIMARY KEY, crsmain_pk1 INT NOT NULL, title VARCHAR(300), possible DECIMAL(15,5),
  calculated_ind CHAR(1), gradebook_schema_pk1 INT, visible_ind CHAR(1), user_created_ind CHAR(1));
CREATE TABLE IF NOT EXISTS gradebook_grade (
  pk1 INT AUTO_INCREMENT PRIMARY KEY, gradebook_main_pk1 INT NOT NULL, course_users_pk1 INT NOT NULL,
  grade VARCHAR(50));
CREATE TABLE IF NOT EXISTS system_role_entitlements (system_role CHAR(1), entitlement VARCHAR(100));
CREATE TABLE IF NOT EXISTS course_role_entitlements (course_role CHAR(1), entitlement VARCHAR(100));
CREATE TABLE IF NOT EXISTS portal_extra_info (name VARCHAR(100), k VARCHAR(100), v VARCHAR(4000));
CREATE TABLE IF NOT EXISTS bb_config (k VARCHAR(100) PRIMARY KEY, v VARCHAR(1000));
CREATE TABLE IF NOT EXISTS navigation_item (internal_handle VARCHAR(100) PRIMARY KEY, href VARCHAR(300));
